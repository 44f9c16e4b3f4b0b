package com.syretro.customer.ui.loyalty

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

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
    val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1782538322, false, `ComposableSingletons$LoyaltyScreenKt$5`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Likewise, this content needs a ColumnScope receiver from its slot.
     */
    val lambda_6: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(-196076867, false, `ComposableSingletons$LoyaltyScreenKt$6`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

    val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-869963087, false, `ComposableSingletons$LoyaltyScreenKt$7`.INSTANCE) as Function2<Composer, Int, Unit>

    val lambda_8: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(284803278, false, `ComposableSingletons$LoyaltyScreenKt$8`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

    val lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1757081871, false, `ComposableSingletons$LoyaltyScreenKt$9`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
}
