package com.ixletix.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ixletix.utils.CommonNavigator
import com.ixletix.utils.CommonUtils

/**
 * Binds the fragment's layout to its view model the way BaseActivity does for activities, and
 * hands progress, errors and the status bar to the BaseActivity it is attached to.
 */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<*>> : Fragment(), CommonNavigator {

    private var mActivity: BaseActivity<*, *>? = null
    /**
     * Taken once in onCreate and bound in onViewCreated, so a recreated view gets the same
     * instance.
     */
    private var mViewModel: V? = null

    /**
     * Null before onCreateView; after onDestroyView it still points to the old binding.
     */
    var viewDataBinding: T? = null
        private set

    abstract fun getBindingVariable(): Int

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): V

    /**
     * Reads getViewModel() each time, so a fragment that returns ViewModelProviders' instance gets
     * the same object on every read.
     */
    @get:JvmName("viewModelValue")
    val viewModel: V
        get() = getViewModel()

    /**
     * Only a BaseActivity host is remembered; under any other host the delegated calls below do
     * nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            mActivity = context
            // The host hears of the fragment before the fragment creates its view.
            context.onFragmentAttached()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = getViewModel()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding!!.root
    }

    /**
     * The view model is bound before subclasses run their own onViewCreated code, which comes
     * after their super call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding!!.setVariable(getBindingVariable(), mViewModel)
        // The view's lifecycle, not the fragment's, so LiveData observers stop when the view is
        // destroyed even while the fragment remains.
        viewDataBinding!!.setLifecycleOwner(viewLifecycleOwner)
        // Applies the view model now, so the first layout pass already shows its values.
        viewDataBinding!!.executePendingBindings()
    }

    override fun onDetach() {
        // Cleared so the delegated calls below do nothing rather than reach a detached activity.
        mActivity = null
        super.onDetach()
    }

    /**
     * False while detached, so callers that skip work when offline also skip it without a
     * context.
     */
    fun checkIfInternetOn(): Boolean {
        return CommonUtils.isInternetOn(context)
    }

    fun showStatusBarWithCustomColor(color: Int) {
        mActivity?.showStatusBarWithCustomColor(color)
    }

    override fun showProgress() {
        mActivity?.showProgress()
    }

    override fun hideProgress() {
        mActivity?.hideProgress()
    }

    override fun showNetworkError(error: String) {
        mActivity?.showNetworkError(error)
    }

    override fun showNetworkError(error: String, isRedirect: Boolean) {
        mActivity?.showNetworkError(error, isRedirect)
    }

    override fun showSessionExpireAlert(error: String) {
        mActivity?.showSessionExpireAlert(error)
    }

    override fun getStringResource(id: Int): String {
        // resources throws IllegalStateException when the fragment is not attached.
        return resources.getString(id)
    }

    override fun getIntegerResource(id: Int): Int {
        return resources.getInteger(id)
    }

    interface Callback {

        fun onFragmentAttached()

        fun onFragmentDetached(tag: String)
    }
}
