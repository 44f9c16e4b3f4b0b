/*
 * Application class marked for Hilt, so dependency injection is set up for the whole app.
 */
package com.syretro.customer

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CustomerApp : Application()
