package br.org.selritec.volp.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Classe que representa o banco de dados do aplicativo e executa a transaçao de
 * cópia do banco.
 * 
 */
public class VolpDB extends SQLiteAssetHelper {

	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "volp.db";

	/**
	 * 
	 * @param context
	 *            contexto do aplicativo
	 */
	public VolpDB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

		// Opening and closing once here makes SQLiteAssetHelper copy the bundled volp.db on first
		// use, so the DAOs never query an empty database.
		create();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// não usado.
	}

	// Cria o banco de dados.
	private void create() {
		// Gera o banco de dados uma vez
		this.getWritableDatabase();
		this.close();
	}
}
