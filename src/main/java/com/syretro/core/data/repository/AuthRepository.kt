/*
 * Wraps the sign-in call in a Result with a failure message staff can read.
 */
package com.syretro.core.data.repository

import com.syretro.core.data.api.FrontDeskApi
import com.syretro.core.data.api.LoginRequest
import com.syretro.core.data.api.StaffSession
import javax.inject.Inject

class AuthRepository @Inject constructor(private val api: FrontDeskApi) {

    /** Fails with a message for staff when the back end refuses the credentials. */
    suspend fun login(username: String, password: String): Result<StaffSession> = runCatching {
        val response = api.login(LoginRequest(username, password))
        // A response with a body succeeds. Otherwise a 401 gives the fixed text and, for example,
        // a 500 gives "Sign-in failed: HTTP 500". Network exceptions also land in the Result.
        response.body() ?: error(if (response.code() == 401) "Wrong username or password" else "Sign-in failed: HTTP ${response.code()}")
    }
}
