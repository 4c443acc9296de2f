package com.ixletix.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are data-bound layouts. Each row is inflated through DataBindingUtil
 * from getLayoutId(viewType) and handed to the subclass as its binding, so subclasses only build
 * their holder and fill it.
 *
 * Written in Java so Kotlin subclasses can reach the holder's getters either as
 * holder.getViewDataBinding() or as holder.viewDataBinding, as the adapters do.
 *
 * @param <T>  the row binding
 * @param <V>  the row view model type
 * @param <VH> the subclass's holder
 */
public abstract class BaseRecyclerAdapter<T extends ViewDataBinding, V,
        VH extends BaseRecyclerAdapter<T, V, VH>.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * viewType comes from getItemViewType, so every type a subclass can return must map to a
     * layout.
     */
    public abstract int getLayoutId(int viewType);

    public abstract VH onCreateViewHolder(T viewDataBinding, ViewGroup parent, int viewType);

    /**
     * type is getItemViewType(position), passed along so subclasses need not ask again.
     */
    public abstract void onBindViewHolder(VH holder, int position, int type);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so row layout params come from the
        // RecyclerView, which attaches the row itself.
        T viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(viewType), parent, false);
        return onCreateViewHolder(viewDataBinding, parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // Final, so subclasses always receive the view type by overriding the three-argument form
        // instead.
        onBindViewHolder(holder, position, getItemViewType(position));
    }

    /**
     * Inner rather than static, so holders share the adapter's T and V types.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        private final T mViewDataBinding;

        public BaseViewHolder(T viewDataBinding) {
            // The binding's root becomes itemView, so a click listener on itemView covers the
            // whole row.
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
        }

        public abstract int getBindingVariable();

        public abstract V getViewModel();

        public T getViewDataBinding() {
            return mViewDataBinding;
        }

        /**
         * A variable id the layout does not declare is ignored by the binding, so rows without a
         * view model can pass 0 and a placeholder.
         */
        public void bindToDataVM(int bindingVariable, V viewModel) {
            mViewDataBinding.setVariable(bindingVariable, viewModel);
        }

        /**
         * Applies the pending bindings now rather than on the next frame, so the row is complete
         * before the adapter sets its texts.
         */
        public void bindTo(int position) {
            mViewDataBinding.executePendingBindings();
        }
    }
}
