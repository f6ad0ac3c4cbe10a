/*
 * Show or hide value that screens post for the bottom navigation bar.
 */
package com.example.lgremoteandroid.util

enum class Visibility { SHOW, HIDE }
