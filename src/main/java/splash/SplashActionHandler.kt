package splash

import android.content.Intent
import com.garlelio.customer.activity.WelcomeActivity
import com.garlelio.customer.domain.feature.home.model.StrapiContentVO
import com.garlelio.customer.feature.adssplashscreen.AdsSplashScreenActivity

/**
 * The welcome screen's answer to the splash ad request (kind 6 of the merged callback, moved out
 * of app.ui.callbacks.CallbackDispatcher).
 */
class SplashActionHandler(val target: WelcomeActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val strapiContentVO = obj as StrapiContentVO?
        val welcomeActivity = target
        // With no content, the flow goes straight to the main screen. With content, the
        // ads splash screen is shown instead.
        if (strapiContentVO == null) {
            welcomeActivity.navigateToMain(null)
        } else if (!welcomeActivity.isFinishing && !welcomeActivity.isDestroyed) {
            // When the activity is already finishing or destroyed, no splash is started
            // and nothing else happens.
            val intent = Intent(welcomeActivity, AdsSplashScreenActivity::class.java)
            intent.putExtra("strapi_content", strapiContentVO)
            welcomeActivity.startActivity(intent)
            // Finishing the activity keeps the welcome screen out of the back stack
            // behind the splash screen.
            welcomeActivity.finish()
        }
    }
}
