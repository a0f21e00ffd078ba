package voice.commands;

/** Owner that ShutdownCoroutine releases when its work ends. */
public interface CommandProcessor {
    void release();
}
