/*
 * Checks that each Event factory sets the given payload and its own priority and leaves code null.
 */
package eventtransport

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {

    @Test
    fun eachFactoryCarriesItsPayloadAndPriority() {
        val made = mapOf(
            Priority.DEFAULT to Event.withDefaultPriority("a"),
            Priority.VERY_LOW to Event.withVeryLowPriority("a"),
            Priority.HIGHEST to Event.withHighestPriority("a"),
        )
        made.forEach { (priority, event) ->
            assertEquals("a", event.payload)
            assertEquals(priority, event.priority)
            assertNull(event.code)
        }
        // The default factory's result must compare equal to an EventValue built from a null code,
        // the payload and DEFAULT.
        assertEquals(Event.withDefaultPriority("a"), EventValue(null, "a", Priority.DEFAULT))
    }
}
