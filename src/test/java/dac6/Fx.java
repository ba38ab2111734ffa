package dac6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Test helper: starts the JavaFX toolkit and the program's main window once per test JVM, runs
 * code on the FX thread, and finds the program's own controls the way a user does, by their text
 * or the label beside them.
 */
final class Fx {

    static Stage mainStage;

    private Fx() {
    }

    /** Starts A01_DAC6Class in a window, as its main method does. */
    static synchronized void startProgram() throws Exception {
        // Platform.startup throws if the toolkit is already running. The synchronized null check
        // lets every test class call this, while the start happens once per JVM.
        if (mainStage != null) {
            return;
        }
        CountDownLatch started = new CountDownLatch(1);
        Platform.startup(started::countDown);
        // The await result is ignored, so a slow start is not reported here.
        started.await(30, TimeUnit.SECONDS);
        // Without this, closing the last window, such as a chart's Exit, would shut the FX toolkit
        // down for the remaining tests.
        Platform.setImplicitExit(false);
        run(() -> {
            mainStage = new Stage();
            new A01_DAC6Class().start(mainStage);
            return null;
        });
    }

    /** Runs the code on the FX thread and waits for it; its exception is rethrown here. */
    static <T> T run(Callable<T> code) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // Must not be called on the FX thread. The task could not run until await gave up, which
        // ends in IllegalStateException after 60 s.
        Platform.runLater(() -> {
            try {
                result.set(code.call());
            } catch (Exception e) {
                failure.set(e);
            } finally {
                done.countDown();
            }
        });
        if (!done.await(60, TimeUnit.SECONDS)) {
            throw new IllegalStateException("FX thread did not finish");
        }
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /** Fires a button on the FX thread and waits until the events it queued have run. */
    static void fire(Button button) throws Exception {
        run(() -> {
            button.fire();
            return null;
        });
        // runLater tasks run in order, so waiting for this empty task also waits for everything
        // the fire queued.
        run(() -> null);
    }

    /** Fires the program's button with this text in the window's scene, as a click does. */
    static void click(Parent root, String text) throws Exception {
        fire(button(root, text));
    }

    /** The page the main window shows: the content of its scroll pane. */
    static Parent page() {
        return (Parent) find(mainStage.getScene().getRoot(), ScrollPane.class).get(0).getContent();
    }

    /** The first showing button with this text below root. */
    static Button button(Parent root, String text) {
        for (Button button : find(root, Button.class)) {
            // Hidden pages keep their buttons, so a button with the same text on another page is
            // skipped.
            if (text.equals(button.getText()) && showing(button)) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * The control of this type that stands right of the showing label with this text, in the
     * label's grid row or box.
     */
    static <T extends Node> T beside(Parent root, String labelText, Class<T> type) {
        for (Label label : find(root, Label.class)) {
            // Both texts are trimmed, so " Last Name" and "Last Name" match.
            if (!labelText.trim().equals(label.getText().trim()) || !showing(label)) {
                continue;
            }
            Parent parent = label.getParent();
            T best = null;
            for (Node node : parent.getChildrenUnmodifiable()) {
                if (!type.isInstance(node) || !showing(node)) {
                    continue;
                }
                if (parent instanceof GridPane) {
                    // In a grid, the closest column to the right in the label's row wins. A
                    // missing index counts as 0.
                    if (row(node) == row(label) && col(node) > col(label) && (best == null || col(node) < col(best))) {
                        best = type.cast(node);
                    }
                } else if (best == null && parent.getChildrenUnmodifiable().indexOf(node) > parent.getChildrenUnmodifiable().indexOf(label)) {
                    best = type.cast(node);
                }
            }
            if (best != null) {
                return best;
            }
        }
        throw new AssertionError("nothing beside " + labelText);
    }

    private static int row(Node node) {
        Integer row = GridPane.getRowIndex(node);
        return row == null ? 0 : row;
    }

    private static int col(Node node) {
        Integer col = GridPane.getColumnIndex(node);
        return col == null ? 0 : col;
    }

    /** The showing window with this title. */
    static Stage window(String title) {
        for (Window window : Window.getWindows()) {
            if (window instanceof Stage && window.isShowing() && title.equals(((Stage) window).getTitle())) {
                return (Stage) window;
            }
        }
        throw new AssertionError("no window " + title);
    }

    /** The showing dialog (an Alert), or null. */
    static DialogPane dialog() {
        for (Window window : Window.getWindows()) {
            if (window.isShowing() && window.getScene() != null && window.getScene().getRoot() instanceof DialogPane) {
                return (DialogPane) window.getScene().getRoot();
            }
        }
        return null;
    }

    /**
     * Runs an action whose handler shows a dialog with showAndWait, waits for the dialog, returns
     * its header and content text and answers it with the button of that text (null: closes it).
     */
    static String answerDialog(Runnable action, String answer) throws Exception {
        // The action is queued without waiting because showAndWait blocks it. The loop polls 600
        // times at 100 ms, about 60 s.
        Platform.runLater(action);
        for (int i = 0; i < 600; i++) {
            Thread.sleep(100);
            String text = run(() -> {
                DialogPane pane = dialog();
                if (pane == null) {
                    return null;
                }
                // A missing header shows as "null".
                String shown = pane.getHeaderText() + "\n" + pane.getContentText();
                if (answer == null) {
                    ((Stage) pane.getScene().getWindow()).close();
                } else {
                    for (ButtonType type : pane.getButtonTypes()) {
                        if (type.getText().equals(answer)) {
                            ((Button) pane.lookupButton(type)).fire();
                        }
                    }
                }
                return shown;
            });
            if (text != null) {
                // This drains the events queued by answering before the caller continues.
                run(() -> null);
                return text;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** The grids below root that hold a Remove button: the forms of a list screen. */
    static List<GridPane> forms(Parent root) {
        List<GridPane> forms = new ArrayList<>();
        for (GridPane grid : find(root, GridPane.class)) {
            // Only direct children of root count, so nested grids are not taken as forms.
            if (grid.getParent() == root && showing(grid)) {
                for (Node node : grid.getChildren()) {
                    if (node instanceof Button && "Remove".equals(((Button) node).getText())) {
                        forms.add(grid);
                        break;
                    }
                }
            }
        }
        return forms;
    }

    static boolean showing(Node node) {
        for (Node n = node; n != null; n = n.getParent()) {
            // A node counts as showing only if it and every ancestor are visible. Whether its
            // window is open is not checked.
            if (!n.isVisible()) {
                return false;
            }
        }
        return true;
    }

    /** Every node of this type below root, in scene order. */
    static <T> List<T> find(Parent root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T> void collect(Node node, Class<T> type, List<T> found) {
        if (type.isInstance(node)) {
            found.add(type.cast(node));
        }
        if (node instanceof ScrollPane) {
            // A scroll pane's content is walked through getContent, not through the pane's own
            // children.
            if (((ScrollPane) node).getContent() != null) {
                collect(((ScrollPane) node).getContent(), type, found);
            }
        } else if (node instanceof Parent) {
            for (Node child : ((Parent) node).getChildrenUnmodifiable()) {
                collect(child, type, found);
            }
        }
    }

    /** The VBox or HBox holding the rows of a list window (TIN, residence country ...). */
    static VBox rows(Stage window) {
        // This assumes the window root is an HBox whose second child is a ScrollPane holding a
        // VBox. Any other layout throws ClassCastException.
        HBox top = (HBox) window.getScene().getRoot();
        return (VBox) ((ScrollPane) top.getChildren().get(1)).getContent();
    }
}
