/*
 * Hilt-created view model holding the selected PackageType as observable LiveData, initialised to
 * Yearly until a caller sets another value.
 */
package com.example.lgremoteandroid.ui.fragments.premium

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.example.lgremoteandroid.util.PackageType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PremiumViewModel @Inject constructor() : ViewModel() {
    val selectedPackageType = MutableLiveData(PackageType.Yearly)
}
