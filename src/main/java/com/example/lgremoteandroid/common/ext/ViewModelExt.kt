/*
 * Starts block in the ViewModel's viewModelScope and returns its Job; the job is cancelled when
 * the ViewModel is cleared.
 */
package com.example.lgremoteandroid.common.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launchViewModelScopeCoroutine(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)
