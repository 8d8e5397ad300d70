/*
 * Supplies the rows of a share-target list: each element of items is read as a ResolveInfo and
 * drawn as that app's label and icon, with sizes and margins scaled through the AppData helpers.
 */
package com.cymetec.doteenpanch;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ShareIntentListAdapter extends ArrayAdapter {  
	Object[] items;
	int layoutId;
	Activity context;
	AppData myData=AppData.getInstance();
	
	public ShareIntentListAdapter(Activity context, int layoutResourceId, Object[] items ) 
	{  
		super(context, layoutResourceId, items);
		this.context = context;
		this.items = items;
		layoutId = layoutResourceId;
	} 
        
	@Override  
	public View getView(int position, View convertView, ViewGroup parent)
	{  
		// Each call inflates a new row from R.layout.shareintent without a parent.
		View v=context.getLayoutInflater().inflate(R.layout.shareintent, null);
		TextView txt=(TextView) v.findViewById(R.id.textadaptermm);
		 
		txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(28));
		txt.setTypeface(myData.typeface, Typeface.BOLD);
		
		
		// Each item must be a ResolveInfo, or this cast throws ClassCastException. The label and
		// icon are both loaded through the activity's PackageManager.
		txt.setText(((ResolveInfo)items[position]).activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
		ImageView logoimg = (ImageView)v.findViewById(R.id.logomm);
		ImageView selectedi = (ImageView)v.findViewById(R.id.Colledcted);
		
		// The selection marker stays invisible but keeps its space, so the row layout stays the
		// same.
		selectedi.setVisibility(View.INVISIBLE);
		logoimg.setImageDrawable(((ResolveInfo)items[position]).activityInfo.applicationInfo.loadIcon(context.getPackageManager()));
		
		// These casts require the text, marker and logo to be direct children of a FrameLayout in
		// the row layout.
		FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)v.findViewById(R.id.textadaptermm).getLayoutParams();	
		layoutParams.width=myData.getwidth(400);
		layoutParams.leftMargin=myData.getwidth(150);
		
		
		FrameLayout.LayoutParams layoutParams1=(FrameLayout.LayoutParams)v.findViewById(R.id.Colledcted).getLayoutParams();	
		layoutParams1.width=myData.getwidth(30);
		layoutParams1.height=myData.getheight(35);
		layoutParams1.rightMargin=myData.getwidth(20);
		
		FrameLayout.LayoutParams layoutParams2=(FrameLayout.LayoutParams)v.findViewById(R.id.logomm).getLayoutParams();	
		layoutParams2.leftMargin=myData.getwidth(10);
		
		return v;
	}  
}
