package br.org.selritec.volp.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.org.selritec.volp.model.AboutChanged;
import br.org.selritec.volp.model.ResultAsync;

/**
 * Works only on the row with _id = 1 of the "app" table. Each method opens its own connection and
 * closes it before returning.
 */
public class AppDAO  {

	private final String table_name = "app";
	private VolpDB volpDB;
    private SQLiteDatabase db;
    private final String[] columns = {"last_sync", "about"};
	
    /**
     * Construtor da classe. Cria uma instância do banco de dados do Volp.
     * @param context contexto de execução
     */
	public AppDAO(Context context)  {
		super();
		this.volpDB = new VolpDB(context);
	}
	
	/**
	 * Devolve a data da última sincronização realizada.
	 * @return String
	 */
	public String getLastTimeUpdated() {
		db = volpDB.getWritableDatabase();
		String where_clause = "_id = 1";
		
		Cursor aux = db.query(table_name, columns, where_clause, null, null, null, null, null);
		
		String result = null;
		if( aux.moveToFirst() ) {
			// Column 0 is last_sync, following the order in columns. The result is null when row 1
			// does not exist.
			result =  aux.getString(0);
		} 
		
		//Fecha o cursor e a conexão com o DB.
		aux.close();
		db.close();
		return result;
	}
	
	/**
	 * Atualiza a tabela do app com o resultado da sincronização.
	 * @param result Resultado da operação de sincronização.
	 */
	public void executeOperations(ResultAsync result) {
		updateAppTable(result.getSyncDate(), result.getAbout());
	}

	/**
	 * Atualiza a data da última sincronização e o about do App.
	 * @param date data atual
	 */
	public void updateAppTable(String date, AboutChanged about) {
		db = volpDB.getWritableDatabase();
		String where_clause = "_id = 1";
		
		ContentValues values = new ContentValues();
		values.put("last_sync", date);
		
		//O about pode ser null; nesse caso não é alterado.
		if(about != null) {
			values.put("about", about.getAbout());
		}
		
		// Only row 1 is updated. If that row is missing, nothing is written and no error is
		// raised.
		db.update(table_name, values, where_clause, null);
		
		db.close();
	}

	/**
	 * Devolve o about da aplicação.
	 * @return about do app
	 */
	public String getAbout() {
		db = volpDB.getWritableDatabase();
		String where_clause = "_id = 1";
		
		Cursor aux = db.query(table_name, columns, where_clause, null, null, null, null, null);
		
		aux.moveToFirst();
		
		// Column 1 is about, following the order in columns.
		String result = aux.getString(1);
        aux.close();
        db.close();

        return result;
	}
}
