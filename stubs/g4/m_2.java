// Stand-in for a crash-report library's log task: writes a message, stamped with the time given,
// to the controller's log.
package g4;

public final class m_2 implements Runnable {

    private final o_2 controller;
    private final long time;
    private final String message;

    public m_2(o_2 controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        controller.write(time, message);
    }
}
