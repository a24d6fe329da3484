/*
 * Fills a RecyclerView list with an icon and title for each ContentModel and turns a tap on a row
 * into a launch of BookClass. The row's adapter position selects a hard-coded pair of extras: the
 * start page index into BookClass's image array and the name shown in its title. A canStart flag
 * lets only one tap launch until setCanStart(true) reopens it. Rows get a fade-in animation the
 * first time the list scrolls down to them.
 */
package ahsan.khilji.maths3oxfordkeybook;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    private List<ContentModel> modellist;
    /**
     * Highest position animated so far; starting at -1 means position 0 is animated too.
     */
    private int lastposition=-1;
    /**
     * Once cleared by a click it stays false until setCanStart(true) is called, so repeated taps
     * while BookClass is starting open only one screen.
     */
    private boolean canStart=true;
    public ContentAdapter(List<ContentModel> modellist) {
        this.modellist=modellist;
    }


    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_content,parent,false);

        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentViewHolder holder, int position) {
        // The list is read by position on every bind, so the list and the switch below must keep
        // the same order for titles and pages to match.
        holder.setData(modellist.get(position).getImageResource(),modellist.get(position).getTitle());

        holder.relativeLayout.setMotionEventSplittingEnabled(true);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canStart) {
                    canStart=false;
                    Intent intent;
                    // Reads the position at click time instead of the bound position, so a row
                    // that has moved since binding still opens the right entry.
                    switch (holder.getAdapterPosition()){
                        // Each case sends a zero-based page index as a string, for example row 3
                        // sends "13", and BookClass opens pageImages[13].
                        case 0:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id","0");
                            intent.putExtra("book_name","Assess and Review 1");
                            break;
                        case 1:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id","2");
                            intent.putExtra("book_name","Numbers");
                            break;
                        case 2:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id","9");
                            intent.putExtra("book_name","Numbers and Operations");
                            break;
                        case 3:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id","13");
                            intent.putExtra("book_name","Fractions");
                            break;
                        case 4:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id","18");
                            intent.putExtra("book_name","Measurements");
                            break;
                        case 5:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id","22");
                            intent.putExtra("book_name","Time");
                            break;
                        case 6:
                            intent=new Intent(v.getContext(),BookClass.class);
                            intent.putExtra("book_id","26");
                            intent.putExtra("book_name","Geometry");
                            break;
                        case 7:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id","30");
                            intent.putExtra("book_name","Graphs");
                            break;
                        case 8:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id","32");
                            intent.putExtra("book_name","Assess and Review 2");
                            break;
                        case 9:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id","33");
                            intent.putExtra("book_name","WorkSeets");
                            break;
                        case 10:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "56");
                            intent.putExtra("book_name", "Answer Unit 1");
                            break;
                        case 11:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "58");
                            intent.putExtra("book_name", "Answer Unit 2");
                            break;
                        case 12:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "61");
                            intent.putExtra("book_name", "Answer Unit 3");
                            break;
                        case 13:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "65");
                            intent.putExtra("book_name", "Answer Unit 4");
                            break;
                        case 14:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "69");
                            intent.putExtra("book_name", "Answer Unit 5");
                            break;
                        case 15:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "72");
                            intent.putExtra("book_name", "Answer Unit 6");
                            break;
                        case 16:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "75");
                            intent.putExtra("book_name", "Answer Unit 7");
                            break;
                        case 17:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "77");
                            intent.putExtra("book_name", "Answer Unit 8");
                            break;
                        case 18:
                            intent = new Intent(v.getContext(), BookClass.class);
                            intent.putExtra("book_id", "78");
                            intent.putExtra("book_name", "Answer Unit 9");
                            break;
                        // Any other position, including RecyclerView.NO_POSITION (-1) for a row no
                        // longer in the adapter, starts BookClass with no extras at all.
                        default:
                            intent=new Intent(v.getContext(),BookClass.class);

                    }
                    // The row's own context starts the activity, so the launch comes from whatever
                    // context the RecyclerView was inflated with.
                    v.getContext().startActivity(intent);
                }
            }
        });
        // Only positions above every earlier one fade in, so scrolling back up shows already-seen
        // rows without animation; for example, after binding rows 0 to 7, a rebind of row 3 is not
        // animated.
        if (lastposition < position) {
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
            holder.itemView.setAnimation(animation);
            lastposition = position;
        }

    }

    @Override
    public int getItemCount() {
        // Must match the number of cases above, 19 rows (positions 0 to 18), for every row to get
        // its own page.
        return modellist.size();
    }
    /**
     * Holds the three views looked up once per inflated row so binding does not search the layout
     * again.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder{
        ImageView contentIcon;
        TextView contentText;
        RelativeLayout relativeLayout;

        public ContentViewHolder(View itemView) {
            super(itemView);
            contentIcon=itemView.findViewById(R.id.icon_id);
            contentText=itemView.findViewById(R.id.content_text);
            relativeLayout=itemView.findViewById(R.id.linearlayout_content);
        }
        private void setData(int imgresource, String titletext) {
            contentIcon.setImageResource(imgresource);
            contentText.setText(titletext);
        }

    }
    /**
     * The only way to clear the single-launch lock after a click.
     */
    public void setCanStart(boolean canStart) {
        this.canStart = canStart;
    }
}
