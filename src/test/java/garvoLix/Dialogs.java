package garvoLix;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: answers the next dialogs that the code opens, one answer each, in order.
 * A file chooser gets the File (or is cancelled for null); an option pane gets the String
 * as the chosen option (or is closed for null). The future gives the text of each dialog.
 */
public final class Dialogs {
	private Dialogs() {}

	/**
	 * Call this before the code that opens the dialogs, since a modal dialog blocks its caller. A
	 * separate thread polls every 50 ms for up to 20 s. On timeout, the future fails and lists the
	 * texts answered so far.
	 */
	public static Future<List<String>> answerNext(Object... answers) {
		CompletableFuture<List<String>> result = new CompletableFuture<>();
		Thread t = new Thread(() -> {
			List<String> texts = new ArrayList<>();
			Set<Window> answered = new HashSet<>();
			long end = System.currentTimeMillis() + 20000;
			while (texts.size() < answers.length && System.currentTimeMillis() < end) {
				for (Window w : Window.getWindows()) {
					// The answered set keeps a dialog that is still showing from taking a second
					// answer.
					if (w instanceof JDialog && w.isShowing() && answered.add(w)) {
						Object answer = answers[texts.size()];
						try {
							// Swing components are touched only on the event thread.
							SwingUtilities.invokeAndWait(() -> texts.add(answer((JDialog) w, answer)));
						} catch (Exception e) {
							result.completeExceptionally(e);
							return;
						}
						// Rescan from the start, so the next answer goes to the next newly shown
						// dialog.
						break;
					}
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
			if (texts.size() < answers.length)
				result.completeExceptionally(new IllegalStateException("dialogs answered: " + texts));
			else
				result.complete(texts);
		});
		// The thread is a daemon, so one still waiting does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
		return result;
	}

	private static String answer(JDialog d, Object answer) {
		JFileChooser chooser = find(d.getContentPane(), JFileChooser.class);
		if (chooser != null) {
			if (answer == null) {
				chooser.cancelSelection();
			} else {
				chooser.setSelectedFile((File) answer);
				chooser.approveSelection();
			}
			return d.getTitle();
		}
		JOptionPane pane = find(d.getContentPane(), JOptionPane.class);
		// A dialog without an option pane reports its title and is closed.
		String sText = pane == null ? d.getTitle() : String.valueOf(pane.getMessage());
		if (pane != null && answer != null)
			pane.setValue(answer);
		else
			d.dispose();
		return sText;
	}

	/**
	 * Depth-first search that returns the first match.
	 */
	private static <T> T find(java.awt.Container c, Class<T> type) {
		for (java.awt.Component comp : c.getComponents()) {
			if (type.isInstance(comp)) return type.cast(comp);
			if (comp instanceof java.awt.Container) {
				T found = find((java.awt.Container) comp, type);
				if (found != null) return found;
			}
		}
		return null;
	}
}
