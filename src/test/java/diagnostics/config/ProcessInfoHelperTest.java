/*
 * Checks ProcessInfoHelper's description of the running process against Robolectric's own process,
 * and the importance masking in buildProcessInfo.
 */
package diagnostics.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import report.ProcessDetailsValue;

@RunWith(RobolectricTestRunner.class)
public class ProcessInfoHelperTest {

    @Test
    public void theCurrentProcessIsTheAppsDefaultProcess() {
        Context context = RuntimeEnvironment.getApplication();
        // The cast is needed because getCurrentProcess returns a wider type than
        // ProcessDetailsValue.
        ProcessDetailsValue details = (ProcessDetailsValue) ProcessInfoHelper.instance.getCurrentProcess(context);
        assertEquals(Process.myPid(), details.pid);
        assertEquals(context.getApplicationInfo().processName, details.processName);
        // Under Robolectric the app runs in its default process, named by
        // applicationInfo.processName.
        assertTrue(details.defaultProcess);
    }

    @Test
    public void builtDetailsForceImportanceZeroUnderMaskBitFour() {
        // 12 is binary 1100, so 12 & 4 = 4 and importance is forced to 0. 8 is binary 1000, so 8 &
        // 4 = 0 and the given 100 is kept.
        ProcessDetailsValue details = ProcessInfoHelper.buildProcessInfo(ProcessInfoHelper.instance, "p", 7, 100, 12);
        assertEquals(0, details.importance);
        assertEquals(100, ProcessInfoHelper.buildProcessInfo(ProcessInfoHelper.instance, "p", 7, 100, 8).importance);
    }
}
