package com.example.lgremoteandroid.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.example.lgremoteandroid.R
import com.example.lgremoteandroid.util.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnTheConnectScreenWithTheBottomBar() {
        AppPrefs.isFirstTimeAppRun = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        assertEquals(R.id.connectFragment, navHost.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavigation)!!.visibility)
    }
}
