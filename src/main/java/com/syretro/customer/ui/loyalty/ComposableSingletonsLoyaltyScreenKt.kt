/*
 * Holds the loyalty screen's fixed pieces of UI (title, icons, field text and button labels) as
 * lambda values that are built once, so every read returns the same instance. Each value wraps the
 * INSTANCE of its matching block object. The three-parameter values first go through scoped, which
 * gives their block a RowScope or ColumnScope receiver. They are then passed through uncheckedCast
 * so the field can hold the scoped function type.
 */
package com.syretro.customer.ui.loyalty

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.FontWeight

// Cached composable lambdas used by the loyalty screen.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$LoyaltyScreenKt` {

    /**
     * These values are initialized once, when the object is first used, and each later read
     * returns the same instance. Its content takes no inputs.
     */
    val Title: Function2<Composer, Int, Unit> = composableLambdaInstance(104935717, false, TitleBlock.INSTANCE) as Function2<Composer, Int, Unit>

    val BackIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-1112785370, false, BackIconBlock.INSTANCE) as Function2<Composer, Int, Unit>

    val PhoneLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(1957519044, false, PhoneLabelBlock.INSTANCE) as Function2<Composer, Int, Unit>

    val PhoneIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(-701657530, false, PhoneIconBlock.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This is a RowScope slot, so the lambda goes through uncheckedCast instead of as, for the
     * reason given on that function.
     */
    val CheckPointsLabel: Function3<RowScope, Composer, Int, Unit> = uncheckedCast(composableLambdaInstance(-1782538322, false, CheckPointsLabelBlock.INSTANCE))

    /**
     * In this ColumnScope slot, the caller's column stacks the card's two texts vertically.
     */
    val HowItWorksCard: Function3<ColumnScope, Composer, Int, Unit> = uncheckedCast(composableLambdaInstance(-196076867, false, HowItWorksCardBlock.INSTANCE))

    val PhonePlaceholder: Function2<Composer, Int, Unit> = composableLambdaInstance(-869963087, false, PhonePlaceholderBlock.INSTANCE) as Function2<Composer, Int, Unit>

    val CheckAnotherNumberLabel: Function3<RowScope, Composer, Int, Unit> = uncheckedCast(composableLambdaInstance(284803278, false, CheckAnotherNumberLabelBlock.INSTANCE))

    val TryAgainLabel: Function3<RowScope, Composer, Int, Unit> = uncheckedCast(composableLambdaInstance(1757081871, false, TryAgainLabelBlock.INSTANCE))
}

/**
 * Casts without Kotlin's function-arity check: a composable lambda instance counts as arity 2, so a
 * checked cast to a RowScope or ColumnScope slot type throws.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> uncheckedCast(value: Any): T = value as T

/**
 * The block of a scoped lambda instance must have arity 3; this one forwards to the composable body.
 */
private fun <S> scoped(body: @Composable S.() -> Unit): (S, Composer, Int) -> Unit =
    { scope, composer, changed -> uncheckedCast<(S, Composer, Int) -> Unit>(body)(scope, composer, changed) }

// The block behind each value above, named after it. INSTANCE is getter-only: a backing field would
// clash with the object's own static INSTANCE field.
internal object TitleBlock {
    /**
     * INSTANCE builds a new lambda on each read, but the fields above read it only once, at
     * initialization.
     */
    val INSTANCE: @Composable () -> Unit get() = { Text("Loyalty Rewards", fontWeight = FontWeight.ExtraBold) }
}

internal object BackIconBlock {
    /**
     * AutoMirrored flips the arrow in right-to-left layouts, and "Back" is the description that
     * accessibility services read aloud.
     */
    val INSTANCE: @Composable () -> Unit get() = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
}

internal object PhoneLabelBlock {
    val INSTANCE: @Composable () -> Unit get() = { Text("Phone number") }
}

internal object PhoneIconBlock {
    /**
     * A null description marks the icon as decorative, so accessibility services skip it.
     */
    val INSTANCE: @Composable () -> Unit get() = { Icon(Icons.Default.Phone, contentDescription = null) }
}

internal object CheckPointsLabelBlock {
    /**
     * scoped passes the row scope, the composer and the change flags straight through to this
     * body.
     */
    val INSTANCE get() = scoped<RowScope> { Text("Check Points", fontWeight = FontWeight.Bold) }
}

internal object HowItWorksCardBlock {
    val INSTANCE get() = scoped<ColumnScope> {
        Text("How it works", fontWeight = FontWeight.Bold)
        Text("Every order earns points on your phone number. Check your balance here.")
    }
}

internal object PhonePlaceholderBlock {
    val INSTANCE: @Composable () -> Unit get() = { Text("Registered mobile number") }
}

internal object CheckAnotherNumberLabelBlock {
    val INSTANCE get() = scoped<RowScope> { Text("Check Another Number") }
}

internal object TryAgainLabelBlock {
    /**
     * This has the same shape as CheckAnotherNumberLabelBlock: a single text in a RowScope slot.
     */
    val INSTANCE get() = scoped<RowScope> { Text("Try Again") }
}
