/*
 * Formats the current local time as yyyy-MM-dd HH:mm:ss, text that sorts in time order.
 */
package snr.keikopos.util

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DateTimeUtils {
  fun getCurrentDateTimeString(): String =
    LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
}
