package bundles

import android.os.Bundle
import com.garlelio.customer.domain.feature.campaign.model.SurveyQuestion

/** A survey question page's arguments. */
object QuestionBundles {
    /** The question under "arg_question", read with its type (Android 13 and later). */
    @JvmStatic
    fun readQuestion(arguments: Bundle): SurveyQuestion? =
        arguments.getSerializable("arg_question", SurveyQuestion::class.java)
}
