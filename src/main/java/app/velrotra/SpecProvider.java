package app.velrotra;

/**
 * Implemented by whatever supplies a FragmentSpec: the host, container id and tag to use.
 */
public interface SpecProvider {
    FragmentSpec getSpec();
}
