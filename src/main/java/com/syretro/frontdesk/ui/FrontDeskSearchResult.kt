/*
 * Groups display text, a category, a VIP flag and an optional guest log into one result.
 */
package com.syretro.frontdesk.ui

import com.syretro.core.data.api.GuestLog

data class FrontDeskSearchResult(
    val title: String,
    val subtitle: String,
    val category: String,
    val isVip: Boolean = false,
    val guestLog: GuestLog? = null
)
