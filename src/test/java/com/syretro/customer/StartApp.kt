/*
 * Takes the server address from the activity's own resources, so the stub listens where the app
 * connects, then prints every text on the composed screen; the finally block frees the port even
 * if the query throws.
 */
package com.syretro.customer

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.net.URI
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.OrderServer

/**
 * Starts the app here (`mvn -q test -Dtest=StartApp`): the stub server on the port of the base_url
 * setting, then CustomerApp and MainActivity under Robolectric, and prints the home screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        val baseUrl = rule.activity.getString(R.string.base_url)
        val server = OrderServer(URI(baseUrl).port).start()
        try {
            println("${rule.activity.application.javaClass.simpleName} + ${rule.activity.javaClass.simpleName}, server $baseUrl")
            // The unmerged tree still lists texts merged into a parent node, and each node's Text
            // is a list, hence flatMap.
            rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.forEach { println("  ${it.text}") }
        } finally {
            server.stop()
        }
    }
}
