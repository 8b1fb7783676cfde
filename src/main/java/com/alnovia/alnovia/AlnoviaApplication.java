package com.alnovia.alnovia;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The app's Application, named in the manifest. Hilt builds the app component from it, which the
 * {@code @AndroidEntryPoint} screens and the {@code @HiltViewModel} view models are injected from.
 */
@HiltAndroidApp(Application.class)
public class AlnoviaApplication extends Hilt_AlnoviaApplication {
}
