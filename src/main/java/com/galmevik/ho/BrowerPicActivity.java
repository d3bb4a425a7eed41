/*
 * Shows a swipeable gallery of greeting images for the holiday whose name arrives in the intent
 * extra under MyConstant.KEY, and shares the picked image. The name selects one of three
 * resource-id arrays. The nested adapter serves the ids from that array, and the selection
 * listener stores the chosen id in currentImageId. The share button decodes that resource, writes
 * it as a JPEG into a folder on external storage, and passes a file Uri to HolidayUtil.shareImage.
 */
package com.galmevik.ho;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BrowerPicActivity extends Activity {

	private Gallery gallery = null;
	private String current_name = null;

	private Button share = null;
	private Button back = null;

	/**
	 * Resource id of the selected gallery image, read by share() to choose what to write. It holds
	 * 0 until onItemSelected first runs.
	 */
	private int currentImageId = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brower);
		current_name = getIntent().getStringExtra(MyConstant.KEY);
		share = (Button) findViewById(R.id.button_send);
		back = (Button) findViewById(R.id.button_back);

		gallery = (Gallery) findViewById(R.id.gallery);
		// Any other name, including a missing extra (null), gets the new-year images, because
		// equals on a non-null string returns false for null.
		Integer[] currentImage = mImageIds_year;
		if (this.getString(R.string.qingrenjie_name).equals(current_name)) {
			currentImage = mImageIds_qingren;
		} else if (this.getString(R.string.yuanxiaojie_name).equals(current_name)) {
			currentImage = mImageIds_yuanxiao;
		}

		gallery.setAdapter(new ImageAdapter(this, currentImage));
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				Object object = parent.getAdapter().getItem(position);
				if (object!=null) {
					// Items are boxed Integer resource ids from ImageAdapter, so the round trip
					// through a string gives back the same int.
					currentImageId = Integer.valueOf(""+object);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		registerForContextMenu(gallery);

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				share();
			}
		});

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	private void share() {
		// Prefixing the resource id gives each image its own file, so sharing the same image again
		// overwrites its earlier copy.
		String fileName = currentImageId+"temporary_file.jpg";  //图片名字，

		// 创建一个实例BitmapDrawable来获取资源，获取图片
		Resources res = this.getResources();
		// BitmapDrawable decodes the whole stream in its constructor, which is why the stream can
		// be closed before getBitmap is called.
		InputStream is = res.openRawResource(currentImageId);
		BitmapDrawable bmpDraw = new BitmapDrawable(is);
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bmp = bmpDraw.getBitmap();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 is the top JPEG setting. The full encoded image is held in memory before it
		// is written out.
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		File folder = new File(Environment.getExternalStorageDirectory()+ File.separator + "scjho");
		if (!folder.exists()) { //如果文件夹不存在
			folder.mkdirs(); //创建文件夹
		}

		File file = new File(Environment.getExternalStorageDirectory()
				+ File.separator + "scjho"+File.separator+fileName);

			OutputStream os = null;
			try {
				// Write errors are only logged here and do not stop the share step below.
				os = new BufferedOutputStream(new FileOutputStream(file));
				os.write(baos.toByteArray());
				os.flush();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (os != null) {
					try {
						os.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
	

		// The Uri is handed on only when external storage reports MEDIA_MOUNTED; otherwise the
		// method returns without sharing.
		try {
			// 检查SD卡是否已挂载
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				if (file.exists()) {
					Log.i("test", "1111111111111111111");
				}
				Uri uri = Uri.fromFile(file);
				HolidayUtil.shareImage(this, uri);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	
	
	/**
	 * Instance initializers, so these arrays are filled before onCreate reads them. Each array is
	 * passed whole to ImageAdapter, whose positions index it.
	 */
	private final Integer[] mImageIds_year = { R.drawable.new_year_01,
			R.drawable.new_year_02, R.drawable.new_year_03,
			R.drawable.new_year_04, R.drawable.new_year_05,
			R.drawable.new_year_06, };
	private final Integer[] mImageIds_qingren = { R.drawable.qingren_1,
			R.drawable.qingren_2, R.drawable.qingren_3, R.drawable.qingren_4,
			R.drawable.qingren_5, R.drawable.qingren_6, R.drawable.qingren_7,
			R.drawable.qingren_8, R.drawable.qingren_9, R.drawable.qingren_10,
			R.drawable.qingren_11, R.drawable.qingren_12, R.drawable.qingren_13, };
	private final Integer[] mImageIds_yuanxiao = { R.drawable.yuanxiao_1,
			R.drawable.yuanxiao_2, R.drawable.yuanxiao_3, };

	/**
	 * Adapter over a fixed array of drawable ids, one ImageView per id.
	 */
	public class ImageAdapter extends BaseAdapter {
		private final Context mContext;
		private final int mGalleryItemBackground;
		private final float mDensity;
		private Integer[] mImageIds = null;
		
		public ImageAdapter(Context c, Integer[] currentImage) {
			mContext = c;

			this.mImageIds = currentImage;
			
			// This is the activity's own obtainStyledAttributes, reached from the inner class. An
			// unset galleryItemBackground gives 0. recycle must follow the last read of the array.
			TypedArray a = obtainStyledAttributes(R.styleable.Gallery1);
			mGalleryItemBackground = a.getResourceId(
					R.styleable.Gallery1_android_galleryItemBackground, 0);
			a.recycle();
			mDensity = c.getResources().getDisplayMetrics().density;
		}

		public int getCount() {
			return mImageIds.length;
		}

		/**
		 * Returns the boxed resource id itself, which the selection listener turns back into
		 * currentImageId.
		 */
		public Object getItem(int position) {
			return mImageIds[position];
		}

		public long getItemId(int position) {
			return position;
		}

		private static final int ITEM_WIDTH = 136;
		private static final int ITEM_HEIGHT = 88;

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView i;
			// A recycled view is reused when the Gallery passes one, but the image is still set
			// for the given position on every call.
			if (convertView == null) {
				i = new ImageView(mContext);
			} else {
				i = (ImageView) convertView;
			}
			i.setImageResource(mImageIds[position]);
			return i;
		}
	}
}
