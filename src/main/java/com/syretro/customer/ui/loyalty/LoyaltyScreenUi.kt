/*
 * Looks up a guest's loyalty points by phone number, driven by the view model's loyaltyState. The
 * phone field is this screen's own saveable state, while loading, result and error come from the
 * view model, so the screen just switches its body on that state. Idle and Loading both keep the
 * field on screen; Success shows the name and points, and Error shows the message. Both result
 * states lead back through resetLoyalty, which returns the flow to the field.
 */
package com.syretro.customer.ui.loyalty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.syretro.customer.ui.CustomerViewModel
import com.syretro.customer.ui.LoyaltyUiState

// This file is not named LoyaltyScreen.kt: the compose compiler would generate a second
// ComposableSingletons$LoyaltyScreenKt for it.
private typealias Singletons = `ComposableSingletons$LoyaltyScreenKt`

/**
 * Looks up a guest's loyalty points by phone number.
 */
@Composable
fun LoyaltyScreen(viewModel: CustomerViewModel, onBackClick: () -> Unit) {
    // Collecting the StateFlow recomposes the screen on every state change the view model makes.
    val loyaltyState by viewModel.loyaltyState.collectAsState()
    // rememberSaveable keeps the typed number across rotation and process recreation, and
    // resetLoyalty does not touch it, so after Check Another Number the old number is still in the
    // field.
    var phone by rememberSaveable { mutableStateOf("") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = Singletons.Title as @Composable () -> Unit,
                navigationIcon = { IconButton(onClick = onBackClick, content = Singletons.BackIcon as @Composable () -> Unit) },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The explanation card sits above the when block, so it stays visible in every loyalty
            // state.
            Card(Modifier.fillMaxWidth(), content = uncheckedCast<@Composable ColumnScope.() -> Unit>(Singletons.HowItWorksCard))
            when (val state = loyaltyState) {
                // Loading keeps the field on screen so the number stays visible while the request
                // is in flight; only the button gives way to the spinner.
                LoyaltyUiState.Idle, LoyaltyUiState.Loading -> {
                    OutlinedTextField(
                        value = phone,
                        onValueChange = { phone = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = Singletons.PhoneLabel as @Composable () -> Unit,
                        leadingIcon = Singletons.PhoneIcon as @Composable () -> Unit,
                        placeholder = Singletons.PhonePlaceholder as @Composable () -> Unit,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        singleLine = true,
                    )
                    // Showing the spinner instead of the button stops a second lookup from being
                    // sent while one is running.
                    if (state == LoyaltyUiState.Loading) {
                        CircularProgressIndicator()
                    } else {
                        Button(
                            onClick = { viewModel.checkLoyalty(phone.trim()) },
                            enabled = phone.isNotBlank(),
                            modifier = Modifier.fillMaxWidth(),
                            content = uncheckedCast<@Composable RowScope.() -> Unit>(Singletons.CheckPointsLabel),
                        )
                    }
                }
                is LoyaltyUiState.Success -> {
                    Text(state.response.name, style = MaterialTheme.typography.titleLarge)
                    // Points are shown as a plain integer followed by the word, for example 420
                    // becomes "420 points".
                    Text("${state.response.points} points", style = MaterialTheme.typography.headlineMedium)
                    OutlinedButton(
                        onClick = viewModel::resetLoyalty,
                        modifier = Modifier.fillMaxWidth(),
                        content = uncheckedCast<@Composable RowScope.() -> Unit>(Singletons.CheckAnotherNumberLabel),
                    )
                }
                is LoyaltyUiState.Error -> {
                    // The message is the failure's own text, for example an HTTP status line for
                    // an unknown number or a connection error when the server is down.
                    Text(state.message, color = MaterialTheme.colorScheme.error)
                    Button(
                        onClick = viewModel::resetLoyalty,
                        modifier = Modifier.fillMaxWidth(),
                        content = uncheckedCast<@Composable RowScope.() -> Unit>(Singletons.TryAgainLabel),
                    )
                }
            }
        }
    }
}
