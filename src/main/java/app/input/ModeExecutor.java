/*
 * Executor whose mode chooses where a command runs. Mode 0 runs it at once on the calling thread,
 * and any other value hands it to the shared scheduler executor from AppService.
 */
package app.input;

import java.util.concurrent.Executor;

import app.service.AppService;

public final class ModeExecutor implements Executor {

    public final int mode;

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0: {
                command.run();
                return;
            }
            default: {
                AppService.getComponents().scheduler.executor.execute(command);
            }
        }
    }

}
