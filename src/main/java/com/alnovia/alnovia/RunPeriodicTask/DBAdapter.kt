/*
 * Wraps an Android Context given at construction; declares no other members.
 */
package com.alnovia.alnovia.RunPeriodicTask

import android.content.Context

class DBAdapter (private val context: Context)
