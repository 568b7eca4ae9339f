/*
 * Checks that PriorityMapping turns every Priority into an int and back into the same constant,
 * that HIGHEST maps to 2, and that an int with no Priority fails with a fixed message.
 */
package priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transport.Priority;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {

    @Test
    public void mapsEachPriorityBothWaysAndRefusesAnUnknownValue() {
        for (Priority priority : Priority.values()) {
            // The round trip over every value also catches two priorities that share one int.
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.getValue(priority)));
        }
        assertEquals(2, PriorityMapping.getValue(Priority.HIGHEST));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(7));
        // The message is compared word for word, so changing its wording breaks this test.
        assertEquals("Unknown Priority for value 7", error.getMessage());
    }
}
