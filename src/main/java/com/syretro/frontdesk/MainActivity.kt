/*
 * Builds the Retrofit client and the view models by hand. It shows the sign-in screen until the
 * login state reaches Success, then the waitlist board. The login view model lives in the
 * activity's ViewModel store, so a signed-in state survives recreation. The board's view model
 * comes from the Compose viewModel helper on the same owner.
 */
package com.syretro.frontdesk

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.syretro.core.data.api.FrontDeskApi
import com.syretro.core.data.repository.AuthRepository
import com.syretro.core.data.repository.FrontDeskRepository
import com.syretro.frontdesk.ui.FrontDeskScreen
import com.syretro.frontdesk.ui.FrontDeskViewModel
import com.syretro.frontdesk.ui.login.FrontDeskLoginScreen
import com.syretro.frontdesk.ui.login.FrontDeskLoginUiState
import com.syretro.frontdesk.ui.login.FrontDeskLoginViewModel
import com.syretro.frontdesk.ui.login.FrontDeskLoginViewModel_Factory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Start: joins the back end, the repositories and the view models by hand (no Hilt code generation runs). */
class MainActivity : ComponentActivity() {

    /**
     * Lazy because resources can't be read while the activity is being constructed; the first use
     * comes in onCreate.
     */
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl(getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FrontDeskApi::class.java)
    }

    private val loginViewModel: FrontDeskLoginViewModel by viewModels {
        viewModelFactory { initializer { FrontDeskLoginViewModel_Factory.create { AuthRepository(api) }.get() } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val loginState by loginViewModel.uiState.collectAsState()
                if (loginState is FrontDeskLoginUiState.Success) {
                    // The viewModel helper keeps one FrontDeskViewModel for the activity, so
                    // recompositions reuse it instead of building a new one each time.
                    FrontDeskScreen(viewModel { FrontDeskViewModel(FrontDeskRepository(api)) })
                } else {
                    FrontDeskLoginScreen(loginViewModel)
                }
            }
        }
    }
}
