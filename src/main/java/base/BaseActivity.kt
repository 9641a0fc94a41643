package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** The binding type the screens' inflateBinding gives back. */
typealias ScreenBinding = ViewBinding

/**
 * Base of the app's activities. A subclass gives its layout through getViewBinding(); onCreate
 * applies the locale first and then sets that binding's root as the content view, so no subclass
 * calls setContentView itself.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getViewBinding(): ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale goes onto the resources before the layout is inflated from them.
        setLocale()
        setContentView(getViewBinding().root)
    }

    /**
     * Applies the app language to this activity's resources; the base keeps the system locale.
     */
    open fun setLocale() {}
}
