package garvoLix;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helper: answers the next dialog that the code opens (a file chooser or a message). */
public final class Dialogs {
	private Dialogs() {}

	/** A file chooser gets the file (or is cancelled for null); a message is closed. The future gives its text. */
	public static Future<String> answerNext(File file) {
		CompletableFuture<String> result = new CompletableFuture<>();
		Thread t = new Thread(() -> {
			long end = System.currentTimeMillis() + 20000;
			while (!result.isDone() && System.currentTimeMillis() < end) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						JDialog d = (JDialog) w;
						try {
							SwingUtilities.invokeAndWait(() -> result.complete(answer(d, file)));
						} catch (Exception e) {
							result.completeExceptionally(e);
						}
						return;
					}
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
			result.completeExceptionally(new IllegalStateException("no dialog opened"));
		});
		t.setDaemon(true);
		t.start();
		return result;
	}

	private static String answer(JDialog d, File file) {
		JFileChooser chooser = find(d.getContentPane(), JFileChooser.class);
		if (chooser != null) {
			if (file == null) {
				chooser.cancelSelection();
			} else {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
			return d.getTitle();
		}
		JOptionPane pane = find(d.getContentPane(), JOptionPane.class);
		String sText = pane == null ? d.getTitle() : String.valueOf(pane.getMessage());
		d.dispose();
		return sText;
	}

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
