package com.syretro.core.data.api

/** One waitlist entry as the back end sends it; field names follow its JSON. */
data class GuestLog(
    val id: Int,
    val guest_name: String,
    val phone: String,
    val party_size: Int,
    val estimated_wait_minutes: Int,
    val notes: String?,
    val status: String,
    val table_id: Int? = null
)
