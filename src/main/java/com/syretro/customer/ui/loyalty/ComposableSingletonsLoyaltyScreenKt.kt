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
     * Each instance is built once, when this object is first loaded, and then reused on every
     * recomposition. The false argument leaves the lambda untracked, and the Int parameter carries
     * the caller's change flags.
     */
    val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(104935717, false, `ComposableSingletons$LoyaltyScreenKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1112785370, false, `ComposableSingletons$LoyaltyScreenKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1957519044, false, `ComposableSingletons$LoyaltyScreenKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-701657530, false, `ComposableSingletons$LoyaltyScreenKt$4`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * The RowScope receiver means this content can only fill a slot that supplies a RowScope, and
     * it may use row-only modifiers.
     */
    val lambda_5: Function3<RowScope, Composer, Int, Unit> = uncheckedCast(composableLambdaInstance(-1782538322, false, `ComposableSingletons$LoyaltyScreenKt$5`.INSTANCE))

    /**
     * Likewise, this content needs a ColumnScope receiver from its slot.
     */
    val lambda_6: Function3<ColumnScope, Composer, Int, Unit> = uncheckedCast(composableLambdaInstance(-196076867, false, `ComposableSingletons$LoyaltyScreenKt$6`.INSTANCE))

    val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-869963087, false, `ComposableSingletons$LoyaltyScreenKt$7`.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda_8: Function3<RowScope, Composer, Int, Unit> = uncheckedCast(composableLambdaInstance(284803278, false, `ComposableSingletons$LoyaltyScreenKt$8`.INSTANCE))

    val lambda_9: Function3<RowScope, Composer, Int, Unit> = uncheckedCast(composableLambdaInstance(1757081871, false, `ComposableSingletons$LoyaltyScreenKt$9`.INSTANCE))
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

// The blocks behind lambda_1..lambda_9. INSTANCE is getter-only: a backing field would clash with the
// object's own static INSTANCE field.
internal object `ComposableSingletons$LoyaltyScreenKt$1` {
    val INSTANCE: @Composable () -> Unit get() = { Text("Loyalty Rewards", fontWeight = FontWeight.ExtraBold) }
}

internal object `ComposableSingletons$LoyaltyScreenKt$2` {
    val INSTANCE: @Composable () -> Unit get() = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
}

internal object `ComposableSingletons$LoyaltyScreenKt$3` {
    val INSTANCE: @Composable () -> Unit get() = { Text("Phone number") }
}

internal object `ComposableSingletons$LoyaltyScreenKt$4` {
    val INSTANCE: @Composable () -> Unit get() = { Icon(Icons.Default.Phone, contentDescription = null) }
}

internal object `ComposableSingletons$LoyaltyScreenKt$5` {
    val INSTANCE get() = scoped<RowScope> { Text("Check Points", fontWeight = FontWeight.Bold) }
}

internal object `ComposableSingletons$LoyaltyScreenKt$6` {
    val INSTANCE get() = scoped<ColumnScope> {
        Text("How it works", fontWeight = FontWeight.Bold)
        Text("Every order earns points on your phone number. Check your balance here.")
    }
}

internal object `ComposableSingletons$LoyaltyScreenKt$7` {
    val INSTANCE: @Composable () -> Unit get() = { Text("Registered mobile number") }
}

internal object `ComposableSingletons$LoyaltyScreenKt$8` {
    val INSTANCE get() = scoped<RowScope> { Text("Check Another Number") }
}

internal object `ComposableSingletons$LoyaltyScreenKt$9` {
    val INSTANCE get() = scoped<RowScope> { Text("Try Again") }
}
