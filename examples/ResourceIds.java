/*
 * Prints chosen generated resource ids, including two styleable entries looked up through their
 * index into the owning attribute array, as eight-digit zero-padded hex.
 */
import com.alsavo.ui.R;

public class ResourceIds {
	public static void main(String[] args) {
		print("R.layout.activity_module", R.layout.activity_module);
		print("R.string.app_name", R.string.app_name);
		print("R.drawable.ic_launcher", R.drawable.ic_launcher);
		// The styleable index constant picks one attribute id out of the DragSortListView array.
		print("drag_enabled", R.styleable.DragSortListView[R.styleable.DragSortListView_drag_enabled]);
		print("android:divider", R.styleable.BtgHorizontalListView[R.styleable.BtgHorizontalListView_android_divider]);
	}

	private static void print(String name, int id) {
		System.out.printf("%s = 0x%08x%n", name, id);
	}
}
