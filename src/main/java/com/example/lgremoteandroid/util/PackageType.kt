/*
 * Three package kinds, Monthly, Yearly and Lifetime, in that declared order.
 */
package com.example.lgremoteandroid.util

enum class PackageType { Monthly, Yearly, Lifetime }
