/*
 * Shows a list of text titles and runs an action when one is tapped. Each add appends a title to
 * list and stores its action in data under the next index, so keys 0..n-1 line up with list
 * positions. onItemClick looks up the action by position and either calls a CallBack or starts the
 * activity named by a Class. Titles appear only after notifyDataSetChanged builds a new adapter
 * over the list.
 */
package cc.valrabex.android.libs.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 自定义简单的菜单列表
 */
public class MenuListView extends ListView implements AdapterView.OnItemClickListener {

    private ArrayAdapter<String> adapter;
    /**
     * Each key equals data.size() at insert time, matching the title's index in list.
     */
    private SparseArray<Object> data=new SparseArray<>();
    private List<String> list=new ArrayList<>();

    public MenuListView(Context context) {
        super(context);
        init();
    }

    public MenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MenuListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Anything that is not a CallBack is cast to Class and used as the activity to start.
        Object obj=data.get(position);
        if(obj instanceof CallBack){
            ((CallBack)obj).doFunc();
        }else{
            Intent intent=new Intent(getContext(), (Class<?>) obj);
            getContext().startActivity(intent);
        }
    }

    public void add(String title,Class action){
        list.add(title);
        data.put(data.size(),action);
    }

    public void add(int resid,Class action){
        String title=getContext().getResources().getString(resid);
        list.add(title);
        data.put(data.size(),action);
    }

    public void add(String title, CallBack action){
        list.add(title);
        data.put(data.size(),action);
    }

    public void add(int resid, CallBack action){
        String title=getContext().getResources().getString(resid);
        list.add(title);
        data.put(data.size(),action);
    }

    public void add(Object title,Object action){
        String title_s=null;
        // Integer titles are treated as string resource ids; anything else uses toString.
        if(title instanceof Integer){
            int resid=(int) title;
            title_s=getContext().getResources().getString(resid);
        }else{
            title_s=title.toString();
        }
        list.add(title_s);
        data.put(data.size(),action);
    }

    /**
     * Items are added in the map's iteration order, so a fixed menu order needs a map with a fixed
     * iteration order.
     */
    public void addAll(Map<Object,Object> datas){
        for(Map.Entry<Object,Object> entry:datas.entrySet()){
            add(entry.getKey(),entry.getValue());
        }
    }

    public void notifyDataSetChanged(){
        // Each call builds a new ArrayAdapter over the same list, so items added after it need
        // another call before they show.
        adapter=new ArrayAdapter<>(getContext(),android.R.layout.simple_list_item_1,list);
        setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public interface CallBack {
        void doFunc();
    }

}
