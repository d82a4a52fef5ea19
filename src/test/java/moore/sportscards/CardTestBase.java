/*
 * Shared helpers that drive activities through Robolectric the way the app chains them. A test
 * opens an editor and clicks a button. startChild then builds the activity the editor asked for,
 * and handBack delivers that activity's result. startChild only peeks at the request while
 * handBack consumes it, so each child needs them in that order. Each helper that drives an
 * activity or dialog ends with idle, so posted work, dialogs and results are done before the next
 * assertion.
 */
package moore.sportscards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import moore.sportscards.database.table.CardORM;
import moore.sportscards.enums.Sport;
import moore.sportscards.model.Card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts activities the way the app joins them and hands child results back as they would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class CardTestBase {

    /**
     * All activities and ORM calls share this application, so files and rows written here are the
     * ones the activities read.
     */
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Id 0 opens a new card, as MainActivity passes for a blank slot; setup runs create, start and
     * resume.
     */
    static EditCardActivity openEditor(int id) {
        Intent intent = new Intent(context(), EditCardActivity.class).putExtra("id", id);
        EditCardActivity editor = Robolectric.buildActivity(EditCardActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    @Before
    public void runAsyncTasksInline() {
        // AsyncTasks then run at once on the calling thread, so work started by a click is
        // finished when the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Saves a card row; each picture name given also gets a file holding its own name. */
    static Card saveCard(String name, Sport sport, int color, int style, String picture, String photo) throws IOException {
        Card card = new Card();
        card.setImageComplete(picture);
        card.setImageInclude(photo);
        // Each file's bytes spell its own name, so a test can tell which original a copy came
        // from.
        for (String file : new String[] { picture, photo }) {
            if (file != null) {
                Files.write(new File(context().getFilesDir(), file).toPath(), file.getBytes());
            }
        }
        card.setPlayerName(name);
        card.setTeamName("Tigers");
        card.setPosition("SS");
        card.setSport(sport);
        card.setColorPrimary(color);
        card.setStyle(style);
        CardORM.Save(context(), card);
        return card;
    }

    /** Starts the activity that parent asked for with startActivityForResult. */
    static <T extends Activity> T startChild(Activity parent, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(parent).peekNextStartedActivityForResult();
        // Fails when the parent started a different activity.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T child = Robolectric.buildActivity(type, started.intent).setup().get();
        idle();
        return child;
    }

    /** Hands the finished child's result back to the parent that started it. */
    static void handBack(Activity parent, Activity child) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static void tapRow(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.listView1);
        // The item id comes from the adapter, as a real tap would pass it, so SelectionAdapter's
        // ids reach the listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        idle();
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void clickDialog(int which) {
        latestDialog().getButton(which).performClick();
        idle();
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;
    static final int NO = DialogInterface.BUTTON_NEGATIVE;
}
