/*
 * Opens each static page and the help screen after sign-in. It checks that the WebView loads a URL
 * under the server's base address and that the right title is shown. With the server stopped, help
 * shows an alert instead.
 */
package com.ixletix

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.ixletix.ui.help.HelpActivity
import com.ixletix.ui.staticpage.StaticPageActivity
import com.ixletix.utils.enums.IntentKeys
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Static pages and help: the settings request names the URL the WebView loads. */
@RunWith(RobolectricTestRunner::class)
class StaticPagesTest : AppTest() {

    /**
     * Waits until the WebView shadow records a load, then returns that URL. The load follows the
     * settings answer, so reading it straight away would give null.
     */
    private fun loadedUrl(web: WebView): String? = shadowOf(web).let { waitFor("a page to load") { it.lastLoadedUrl != null }; it.lastLoadedUrl }

    @Test
    fun faqTermsAndAboutLoadTheUrlsTheSettingsName() {
        signIn()
        // Each triple is the page key, the path under pages/ the loaded URL must end in, and the
        // title string the screen shows. The page key is sent twice, once as the selected-page
        // value and once as an extra under its own key.
        listOf(Triple(IntentKeys.FAQ, "faq", R.string.faq_text), Triple(IntentKeys.TERM_CONDITION, "terms", R.string.term_n_condition),
            Triple(IntentKeys.ABOUT_US, "about", R.string.about_us_text)).forEach { (page, path, title) ->
            val screen = launch(StaticPageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StaticPageActivity::class.java)
                .putExtra(IntentKeys.SELECTED_PAGE.key, page.key).putExtra(page.key, page.key))
            assertEquals(server.baseUrl() + "pages/" + path, loadedUrl(screen.findViewById(R.id.web_view)))
            assertEquals(screen.getString(title), screen.findViewById<TextView>(R.id.textUserName).text.toString())
        }
    }

    @Test
    fun helpLoadsTheHelpUrlTheSettingsNameAndShowsAFailedSettingsRequest() {
        signIn()
        val screen = launch(HelpActivity::class.java)
        assertEquals(server.baseUrl() + "pages/help", loadedUrl(screen.findViewById(R.id.web_view)))

        // With the server down the settings request fails, so help has no URL to load and an alert
        // appears instead.
        server.stop()
        launch(HelpActivity::class.java)
        waitFor("the failure alert") { alertMessage() != null }
    }
}
