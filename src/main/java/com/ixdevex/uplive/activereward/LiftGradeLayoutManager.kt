package com.ixdevex.uplive.activereward

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The layout of the list of ways to raise the active level (the dialog sets its orientation).
 */
class LiftGradeLayoutManager(context: Context) : LinearLayoutManager(context)
