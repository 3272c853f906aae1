package com.syretro.frontdesk

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Entry point for the Front Desk App.
 * Annotated with `@HiltAndroidApp` to trigger Hilt's code generation.
 */
@HiltAndroidApp
class FrontDeskApp : Application()
