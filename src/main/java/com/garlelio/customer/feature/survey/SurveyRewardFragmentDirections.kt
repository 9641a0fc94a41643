package com.garlelio.customer.feature.survey

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.garlelio.customer.R

/** From the survey's reward screen: home, or the wallet (my pocket) where the reward now is. */
object SurveyRewardFragmentDirections {
    fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.nav_main_home)

    fun actionToWallet(): NavDirections = ActionOnlyNavDirections(R.id.myPocketFragment)
}

/** Navigates from the screen along [directions]. */
fun Fragment.navigate(directions: NavDirections) = findNavController().navigate(directions)
