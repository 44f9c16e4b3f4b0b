/*
 * Activity that Hilt can inject into, whose only job is to set CustomerRoot, wrapped in
 * Gainz360Theme, as its Compose content.
 */
package com.syretro.customer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.syretro.core.ui.theme.Gainz360Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Gainz360Theme {
                CustomerRoot()
            }
        }
    }
}
