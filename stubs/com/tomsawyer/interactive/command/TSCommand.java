// Stand-in for the graph library (com.tomsawyer): an editing command that a command manager runs.
package com.tomsawyer.interactive.command;

public abstract class TSCommand {

    /**
     * Does the command's work.
     * @throws Exception when the work fails
     */
    protected abstract void doAction() throws Exception;
}
