package views;

/**
 * The view of the demo ticket screen, handed to its presenter through DemoTicketModule.
 */
public interface DemoActionView extends BareView {
}
