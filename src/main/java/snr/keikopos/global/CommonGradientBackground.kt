/*
 * Fills the available space with a vertical gradient from a fixed top color down to white and
 * draws the content over it. The transaction scaffolds are transparent, so the gradient shows
 * behind them.
 */
package snr.keikopos.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun CommonGradientBackground(content: @Composable () -> Unit) =
  Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFFE3F2FD), Color.White)))) { content() }
