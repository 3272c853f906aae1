/*
 * Collects the staff username and password and hands them to the login view model, then reflects
 * its state. An Error shows its message under the fields, Loading swaps the button for a spinner,
 * and Success is left to the caller. The typed text lives here in remember state rather than in
 * the view model, so it survives recomposition but not recreation of the activity.
 */
package com.syretro.frontdesk.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.syretro.core.ui.theme.GainzMatchaForest

/** Staff sign-in; the caller swaps in the front desk once the state is Success. */
@Composable
fun FrontDeskLoginScreen(viewModel: FrontDeskLoginViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }

    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Front Desk Sign-In", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.ExtraBold)
        OutlinedTextField(
            value = username,
            onValueChange = { username = it },
            label = { Text("Username") },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
        // Masked on screen and given a password keyboard; the value kept in state is the plain
        // text.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text("Password") },
            modifier = Modifier.fillMaxWidth(),
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true
        )
        (uiState as? FrontDeskLoginUiState.Error)?.let {
            // Stays until the state changes, so a failed attempt's message remains while the user
            // retypes.
            Text(it.message, color = MaterialTheme.colorScheme.error)
        }
        // Replacing the button with a spinner while Loading means a second tap can't start another
        // login.
        if (uiState is FrontDeskLoginUiState.Loading) {
            CircularProgressIndicator(color = GainzMatchaForest)
        } else {
            // Enabled only when neither field is blank, so whitespace alone keeps it off. The
            // values are sent untrimmed; for example, " frontdesk" keeps its leading space.
            Button(
                onClick = { viewModel.login(username, password) },
                enabled = username.isNotBlank() && password.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = GainzMatchaForest)
            ) {
                Text("Sign In")
            }
        }
    }
}
