/*
 * Names the kinds of campaign the customer app distinguishes between.
 */
package com.garlelio.customer.domain.utils

enum class CampaignType {
    Stamp,
    Quiz,
    Survey,
    Progress,
    Game,
    CampaignWelcome,
}
