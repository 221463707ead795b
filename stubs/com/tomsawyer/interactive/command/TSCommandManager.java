// Stand-in for the graph library (com.tomsawyer): runs the commands of a canvas.
package com.tomsawyer.interactive.command;

public class TSCommandManager {

    /**
     * Runs the command now, in the calling thread.
     * @throws Exception what the command's work throws
     */
    public void transmit(TSCommand command) throws Exception {
        command.doAction();
    }
}
