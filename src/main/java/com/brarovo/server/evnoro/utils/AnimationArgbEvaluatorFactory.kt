package com.brarovo.server.evnoro.utils

import android.animation.ArgbEvaluator

/**
 * Each call returns a new ArgbEvaluator, so no instance is shared.
 */
internal object AnimationArgbEvaluatorFactory : () -> ArgbEvaluator {
    override fun invoke() = ArgbEvaluator()
}
