/*
 * Builds the chapter list: onCreate wraps each title in a ContentModel with the same chapter icon,
 * gives the list to a ContentAdapter and shows it in a vertical RecyclerView. The adapter is kept
 * in a field because onResume, which the lifecycle runs after onCreate, re-enables it for taps
 * each time the screen returns.
 */
package ahsan.khilji.maths3oxfordkeybook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chapter list. The titles follow ContentAdapter's cases 0 to 18, which open the pages.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Array order is row order: index 0 becomes adapter position 0, so moving a title moves it to
     * another row.
     */
    private static final String[] TITLES = {
            "Assess and Review 1", "Numbers", "Numbers and Operations", "Fractions", "Measurements",
            "Time", "Geometry", "Graphs", "Assess and Review 2", "WorkSeets", "Answer Unit 1",
            "Answer Unit 2", "Answer Unit 3", "Answer Unit 4", "Answer Unit 5", "Answer Unit 6",
            "Answer Unit 7", "Answer Unit 8", "Answer Unit 9"
    };
    private ContentAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<ContentModel> modellist = new ArrayList<>();
        for (String title : TITLES) {
            modellist.add(new ContentModel(R.drawable.chapter_icon, title));
        }
        contentAdapter = new ContentAdapter(modellist);
        RecyclerView recyclerView = findViewById(R.id.recyclerview_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(contentAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a chapter lets the next tap open one again.
        contentAdapter.setCanStart(true);
    }
}
