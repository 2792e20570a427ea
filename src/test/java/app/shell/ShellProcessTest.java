/*
 * Runs a real `sh` through the ShellProcess helpers in the order MainActivity uses. The command is
 * written to stdin, which is then closed. A watchdog, a stderr drainer and a waiter then run on
 * their own threads. The waiter is given both reader threads and ends the run by clearing
 * ShellProcess.running. The tests check that every drained line is in output by then, and that the
 * watchdog kills a shell that runs too long.
 */
package app.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Runs a shell command the way MainActivity does: write it to `sh`, then watch, drain and wait. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellProcessTest {

    private static ShellProcess start(String command) throws Exception {
        ShellProcess shell = new ShellProcess();
        shell.process = Runtime.getRuntime().exec("sh");
        // running must be true before any thread starts; otherwise waitWhileRunning could return
        // before the shell has begun.
        shell.running = true;
        shell.stdout = new BufferedReader(new InputStreamReader(shell.process.getInputStream()));
        shell.stderr = new BufferedReader(new InputStreamReader(shell.process.getErrorStream()));
        shell.stdin = new DataOutputStream(shell.process.getOutputStream());
        // The trailing exit, together with closing stdin, makes sh end once the command is done
        // instead of waiting for more input.
        shell.stdin.writeBytes(command + "\nexit\n");
        shell.stdin.close();
        new Thread(new ProcessWatchdog(shell)).start();
        // An empty thread takes the place of the stdout reader, so only the stderr drainer fills
        // output.
        Thread stdout = new Thread(() -> { });
        stdout.start();
        Thread stderr = new Thread(new StreamDrainer(shell));
        stderr.start();
        // The waiter gets both reader threads, so it can tell when the readers are done and not
        // just the process.
        new Thread(new ProcessWaiter(shell, stdout, stderr)).start();
        return shell;
    }

    /**
     * Polls every 50 ms, for at most 10 s, and returns the time that has passed in ms.
     */
    private static long waitWhileRunning(ShellProcess shell) throws InterruptedException {
        long start = System.currentTimeMillis();
        while (shell.running && System.currentTimeMillis() - start < 10_000) {
            Thread.sleep(50);
        }
        return System.currentTimeMillis() - start;
    }

    @Test
    public void drainsEveryLineBeforeRunningTurnsFalse() throws Exception {
        ShellProcess shell = start("echo first >&2; echo second >&2");
        waitWhileRunning(shell);
        assertFalse(shell.running);
        // Both lines echoed to stderr must be in output, in order and each ending in a newline, by
        // the time running has turned false.
        assertTrue(shell.output.toString(), shell.output.toString().equals("first\nsecond\n"));
    }

    @Test
    public void watchdogDestroysAShellStillRunningAfterThreeSeconds() throws Exception {
        // exec replaces the shell with a 30 s sleep, so only the watchdog can end it early.
        ShellProcess shell = start("exec sleep 30");
        long waited = waitWhileRunning(shell);
        assertFalse(shell.running);
        // The 2500–9000 ms range allows for scheduling delay around the 3 s limit, but rules out
        // an instant exit and the 10 s polling cap.
        assertTrue("waited " + waited + " ms", waited >= 2500 && waited < 9000);
    }
}
