/*
 * Shared state for one shell command: the process, its three streams, the accumulated output, and
 * flags. StreamDrainer appends to output under lock's write lock, and ProcessWaiter clears
 * running.
 */
package app.shell;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ShellProcess {
    public Process process;
    public boolean running = false;
    public ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public StringBuffer output = new StringBuffer();
    public BufferedReader stdout;
    public BufferedReader stderr;
    public DataOutputStream stdin;
    public boolean exited = false;
}
