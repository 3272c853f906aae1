/*
 * Declares the back end's front desk calls for Retrofit and the request bodies they send. Gson
 * writes property names unchanged, so the snake_case names are the JSON keys.
 */
package com.syretro.core.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

data class LoginRequest(val username: String, val password: String)
data class StaffSession(val name: String)
data class CreateGuestLogRequest(
    val guest_name: String,
    val phone: String,
    val party_size: Int,
    val estimated_wait_minutes: Int,
    val notes: String?
)
data class SeatGuestRequest(val table_id: Int)

/** The restaurant back end, through Retrofit. */
interface FrontDeskApi {
    /**
     * Returns Response rather than the body, so a refused sign-in arrives as a status code instead
     * of an exception.
     */
    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): Response<StaffSession>

    @GET("api/guest-logs")
    suspend fun getGuestLogs(): List<GuestLog>

    @POST("api/guest-logs")
    suspend fun createGuestLog(@Body request: CreateGuestLogRequest): GuestLog

    @POST("api/guest-logs/{id}/seat")
    suspend fun seatGuest(@Path("id") logId: Int, @Body request: SeatGuestRequest): GuestLog
}
