/*
 * Reads the SizeConstraint on the codes field by reflection and passes it to
 * IntArrayValidator.init. null passes, lengths 1 and 4 fail, and lengths 2 and 3 pass, so both
 * bounds of min 2 and max 3 are inclusive.
 */
package app.validation.array

import constraint.SizeConstraint
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IntArrayValidatorTest {

    @SizeConstraint(min = 2, max = 3)
    private val codes: IntArray = intArrayOf()

    @Test
    fun acceptsAndRejectsArraysByLength() {
        val constraint = javaClass.getDeclaredField("codes").getAnnotation(SizeConstraint::class.java)
        val validator = IntArrayValidator().apply { init("codes", constraint) }

        assertTrue(validator.isValid(null))
        assertFalse(validator.isValid(intArrayOf(1)))
        assertTrue(validator.isValid(intArrayOf(1, 2)))
        assertTrue(validator.isValid(intArrayOf(1, 2, 3)))
        assertFalse(validator.isValid(intArrayOf(1, 2, 3, 4)))
    }
}
